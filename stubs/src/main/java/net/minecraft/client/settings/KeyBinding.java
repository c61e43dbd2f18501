// Stand-in for Minecraft's KeyBinding: counts the presses the host reports for its key code.
package net.minecraft.client.settings;

import java.util.HashMap;
import java.util.Map;

public class KeyBinding {
    private static final Map<Integer, KeyBinding> byKeyCode = new HashMap<Integer, KeyBinding>();
    private int pressTime;

    /**
     * Description and category are ignored; only the key code is kept.
     */
    public KeyBinding(String description, int keyCode, String category) { byKeyCode.put(keyCode, this); }

    public static void func_74507_a(int keyCode) {
        KeyBinding binding = byKeyCode.get(keyCode);
        if (binding != null) {
            binding.pressTime++;
        }
    }

    public boolean func_151468_f() {
        if (pressTime == 0) {
            return false;
        }
        pressTime--;
        return true;
    }
}
