// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public class class_3417 {
	public static final String field_14843 = "field_14843", field_14703 = "field_14703", field_15045 = "field_15045";
}
