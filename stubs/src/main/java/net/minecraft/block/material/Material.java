// Stand-in for Minecraft's Material: whether a block of it is solid.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(false);
    public static final Material field_151577_b = new Material(true);
    public static final Material field_151576_e = new Material(true);
    public static final Material field_151575_d = new Material(true);
    public static final Material field_151584_j = new Material(true);
    public static final Material field_151585_k = new Material(false);
    public static final Material field_151580_n = new Material(true);
    public static final Material field_151594_q = new Material(false);
    /**
     * Only solidity is kept; Minecraft's other material properties are absent.
     */
    private final boolean solid;

    private Material(boolean solid) { this.solid = solid; }
    public boolean func_76220_a() { return solid; }
}
