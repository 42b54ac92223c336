/*
 * Sizes the inherited decodeNum table from a constructor selector; the array is newly allocated,
 * so every entry starts at zero.
 */
package com.github.junrar.unpack.decode;

/**
 * <h2>Bit decode.</h2>
 */
public final class BitDecode extends Decode {

    /**
     * The bit decode.
     *
     * @param i selects the size of the decode table
     */
    public BitDecode(final int i) {
        super();

        // Values 1 to 5 pick fixed sizes; for example, 2 gives 299 entries.
        switch (i) {
            case 1:
                decodeNum = new int[60];
                break;
            case 2:
                decodeNum = new int[299];
                break;
            case 3:
                decodeNum = new int[17];
                break;
            case 4:
                decodeNum = new int[257];
                break;
            case 5:
                decodeNum = new int[28];
                break;
            // Any other value, 0 or negative included, gives 20 entries.
            default:
                decodeNum = new int[20];

        }
    }
}
