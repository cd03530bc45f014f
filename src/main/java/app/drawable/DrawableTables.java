/*
 * Lookup tables for DrawableFactory, indexed by id % 1000. resourceIds serves kind 2 (ids
 * 2000–2014). The four gradient tables and solidColors serve kind 3 with ten rows (ids 3000–3009).
 * strokeColors, cornerRadii and strokeWidths serve kind 4 with sixteen entries (ids 4000–4015).
 * Tables of one kind must keep the same length and order, since a single index reads all of them.
 */
package app.drawable;

import theme.Dimensions;

/**
 *
 * Drawable 配置表
 */
public final class DrawableTables {

    /**
     * Each row gives pushed, focused, disabled and default ids, and -1 leaves that state empty.
     * Rows 7 and 8 hold five entries but only the first four are read. Ids from 1000 are images
     * and ids from 4000 are kind 4 shapes.
     */
    public static final int[][] resourceIds = new int[][] {
            new int[] { 1018, 1019, -1,-1 },
            new int[] { 4000, 4001, -1,-1 },
            new int[] { 4002, 4003, -1,-1 },
            new int[] { 1036, 1037, -1,-1 },
            new int[] { 1007, -1, -1, 1008 },
            new int[] { 4005, 4006, -1,-1 },
            new int[] { 4007, 4008, -1, -1 },
            new int[] { 1006, 1005, 1004, -1,-1 },
            new int[] { 1006, 1005, 1004, -1,-1 },
            new int[] { 1024, 1024, -1,-1 },
            new int[] { 1025, 1025, -1,-1 },
            new int[] { 4012, 4013, -1,-1 },
            new int[] { 4014, 4015, -1,-1 },
            new int[] { 1013, 1013, -1,-1 },
            new int[] { 1013, 1014, 1014, -1 }
    };
    /**
     * Color stop positions from 0 to 1; each row's length must match its gradientColors row, e.g.
     * four stops for the four colors of row 8.
     */
    public static final float[][] gradientOffsets = new float[][] {
            new float[] { 0, .95f, 1}, new float[] { 0, .95f, 1},
            new float[] { 0, .5f, 1}, new float[] { 0, .5f, 1},
            new float[] { 0, .5f, 1}, new float[] { 0, .5f, 1},
            new float[] { 0, .5f, 1}, new float[] { 0, .5f, 1},
            new float[] { 0, .25f, .5f, 1}, new float[] { 0, .5f, 1}
    };

    /**
     * x0, y0, x1, y1 of a vertical gradient from the top down to a bar height taken from
     * Dimensions.
     */
    public static final float[][] gradientPositions = new float[][] {
            new float[] { 0, 0, 0, Dimensions.roundedBarHeight }, new float[] { 0, 0, 0, Dimensions.roundedBarHeight },
            new float[] { 0, 0, 0, Dimensions.roundedBarHeight }, new float[] { 0, 0, 0, Dimensions.roundedBarHeight },
            new float[] { 0, 0, 0, Dimensions.flatBarHeight }, new float[] { 0, 0, 0, Dimensions.flatBarHeight },
            new float[] { 0, 0, 0, Dimensions.flatBarHeight }, new float[] { 0, 0, 0, Dimensions.flatBarHeight },
            new float[] { 0, 0, 0, Dimensions.stripedBarHeight}, new float[] { 0, 0, 0, Dimensions.plainBarHeight }
    };
    public static final int[][] gradientColors = new int[][] {
            new int[] { 0xff62c63f, 0xff2fa200, 0xff6dbf4e }, new int[] { 0xff4ab32d, 0xff228a02, 0xff228a02 },
            new int[] { 0xff3c98f0, 0xff2786db, 0xff1271c6 }, new int[] { 0xff2a82eb, 0xff1a6bcf, 0xff0b58b5 },
            new int[] { 0xff4baaff, 0xff389bf3, 0xff298de6 }, new int[] { 0xff217ce0, 0xff2e8af0, 0xff3c9cfe },
            new int[] { 0xfff2f5f5, 0xffe6ebec, 0xffdbe0e1 }, new int[] { 0xffd3dbdb, 0xffe1e6e7, 0xfff2f2f3 },
            new int[] { 0xff5ca3da, 0xff5ca3da, 0xff5ca3da, 0xff5ca3da }, new int[] { 0xff0079e3, 0xff0065bc, 0xff004a8a }
    };

    /**
     * Passed with the fixed radius 18 to DrawableUtils.createCornerRadii for each gradient shape.
     */
    public static final int[] solidColors = new int[] {
            0xffffffff, 0xffffffff, 0xffffffff, 0xffffffff,
            0x00000000, 0x00000000, 0x00000000, 0x00000000, 0x00000000, 0x00000000
    };
    public static final int[] strokeColors = new int[] {
            0xff006cb1, 0xff003d74, 0xff006cb1, 0xff002b58, 0xffffffff,
            0xff006cb1, 0xff003d74, 0xfffd0909, 0xff972024, 0xff1271c6,
            0xff0b58b5, 0xff95b5dc, 0xfff5f5f5, 0xffcccccc, 0xffffffff, 0xffcccccc
    };
    /**
     * Passed with the matching strokeWidths entry to DrawableUtils.createCornerRadii; -1 and 0
     * entries are used as given.
     */
    public static final int[] cornerRadii = new int[] {
            8, 8, 4, 4, -1,
            12,	12, -1, -1, -1,
            -1,	-1, 0, 0, 0, 0
    };
    public static final float[] strokeWidths = new float[] {
            3, 3, 3, 3, 5,
            3, 3, 18, 18, 5,
            5,	5, 0, 0, 0, 0
    };
}
