// Stand-in for Minecraft's Block; unbreakable when hardness is negative.
package net.minecraft;

public record class_2248(String name, float hardness) {
	public class_2680 method_9564() { return new class_2680(this); }
}
