// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
	public class_1799 mainHandStack, activeStack;
	public int itemUseTimeLeft;

	public class_1309(class_1937 world) { super(world); }

	/**
	 * The hand is ignored: unlike Minecraft, the off hand also gets the main-hand stack.
	 */
	public class_1799 method_5998(class_1268 hand) { return mainHandStack; }

	public void method_6019(class_1268 hand) {
		activeStack = mainHandStack;
		itemUseTimeLeft = activeStack.item.method_7881(activeStack, this);
	}

	@Override
	public void method_5773() {
		super.method_5773();
		if (activeStack != null) {
			activeStack.item.method_7852(method_37908(), this, activeStack, itemUseTimeLeft--);
		}
	}

	public void stopUsingItem() {
		activeStack.item.method_7840(activeStack, method_37908(), this, itemUseTimeLeft);
		activeStack = null;
	}
}
