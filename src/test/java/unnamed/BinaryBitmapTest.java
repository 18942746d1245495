/*
 * Tests BinaryBitmap with two small test classes. One is an in-memory luminance source whose crop
 * and rotate support come from a single flag; the other is a binarizer that calls a pixel black
 * below a fixed threshold. The assertions compare zxing's BitArray and BitMatrix toString output,
 * check that the black matrix is cached, and cover cropping, counter-clockwise rotation, and which
 * sources allow cropping.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;

public class BinaryBitmapTest {

    /** Grey pixels held row by row; it crops, and it rotates only when told it may. */
    static class ArraySource extends LuminanceSource {
        /**
         * Row-major grey values: pixel (x, y) sits at index y * width + x.
         */
        final byte[] pixels;
        final boolean rotates;

        ArraySource(int width, int height, boolean rotates, int... pixels) {
            super(width, height);
            this.pixels = new byte[pixels.length];
            for (int i = 0; i < pixels.length; i++) {
                // The cast keeps the low eight bits, so 250 is stored as a negative byte; readers
                // mask it with 0xff.
                this.pixels[i] = (byte) pixels[i];
            }
            this.rotates = rotates;
        }

        @Override
        public byte[] getRow(int y, byte[] row) {
            // The row argument is ignored, and a new array of one row's width is always returned.
            byte[] result = new byte[getWidth()];
            System.arraycopy(pixels, y * getWidth(), result, 0, getWidth());
            return result;
        }

        @Override
        public byte[] getMatrix() {
            return pixels.clone();
        }

        @Override
        public boolean isCropSupported() {
            // Crop support is the opposite of rotate support, so one flag gives a source that can
            // do either one but never both.
            return !rotates;
        }

        @Override
        public LuminanceSource crop(int left, int top, int width, int height) {
            // Copies the window row by row. For example, crop(0, 0, 2, 2) on the 3 by 2 test image
            // takes indices 0, 1, 3 and 4, giving 10, 250, 250 and 250.
            int[] cropped = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    cropped[y * width + x] = pixels[(top + y) * getWidth() + left + x] & 0xff;
                }
            }
            return new ArraySource(width, height, rotates, cropped);
        }

        @Override
        public boolean isRotateSupported() {
            return rotates;
        }

        @Override
        public LuminanceSource rotateCounterClockwise() {
            int w = getWidth();
            int h = getHeight();
            int[] rotated = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    // Pixel (x, y) moves to row w-1-x, column y of a result h wide. In the 3 by 2
                    // test image, (0, 0) goes to row 2, column 0, and (2, 0) goes to row 0, column
                    // 0.
                    rotated[(w - 1 - x) * h + y] = pixels[y * w + x] & 0xff;
                }
            }
            return new ArraySource(h, w, rotates, rotated);
        }
    }

    /** A pixel darker than the middle grey is black. */
    static class ThresholdBinarizer extends Binarizer {
        ThresholdBinarizer(LuminanceSource source) {
            super(source);
        }

        @Override
        public BitArray getBlackRow(int y, BitArray row) {
            byte[] luminances = getLuminanceSource().getRow(y, null);
            BitArray result = new BitArray(getWidth());
            for (int x = 0; x < getWidth(); x++) {
                // The mask reads 250 as 250 rather than -6, so 10 counts as black and 250 does
                // not.
                if ((luminances[x] & 0xff) < 128) {
                    result.set(x);
                }
            }
            return result;
        }

        @Override
        public BitMatrix getBlackMatrix() {
            BitMatrix matrix = new BitMatrix(getWidth(), getHeight());
            for (int y = 0; y < getHeight(); y++) {
                // The matrix is built by binarizing each row again, so it always matches
                // getBlackRow.
                matrix.setRow(y, getBlackRow(y, null));
            }
            return matrix;
        }

        @Override
        public Binarizer createBinarizer(LuminanceSource source) {
            return new ThresholdBinarizer(source);
        }
    }

    // 3 x 2:  dark light dark / light light dark
    private static BinaryBitmap bitmap(boolean rotates) {
        // Row 0 has pixels 0 and 2 black, and row 1 has only pixel 2 black, which gives the row
        // string " X.X" and the matrix "X   X " over "    X ".
        return new BinaryBitmap(new ThresholdBinarizer(new ArraySource(3, 2, rotates, 10, 250, 10, 250, 250, 10)));
    }

    @Test
    public void givesBlackRowAndMatrixAndRotatesAndCrops() {
        BinaryBitmap bitmap = bitmap(false);
        assertEquals(" X.X", bitmap.getBlackRow(0, null).toString());
        assertEquals("X   X \n    X \n", bitmap.getBlackMatrix().toString());
        // The same matrix object comes back both times, so BinaryBitmap computes it once and keeps
        // it.
        assertSame(bitmap.getBlackMatrix(), bitmap.getBlackMatrix());

        // The 2 by 2 crop keeps only the top-left dark pixel.
        assertEquals("X   \n    \n", bitmap.crop(0, 0, 2, 2).getBlackMatrix().toString());
        // Rotating needs the rotating source. The 3 by 2 image becomes 2 wide and 3 high, with row
        // 0 fully dark, row 1 light, and row 2 dark only at the left.
        assertEquals("X X \n    \nX   \n", bitmap(true).rotateCounterClockwise().getBlackMatrix().toString());
    }

    @Test
    public void cropSupportFollowsTheSourceCropNotItsRotation() {
        BinaryBitmap rotatesOnly = bitmap(true);
        // This source can rotate, but it reports no crop support, because BinaryBitmap follows the
        // source's own crop flag.
        assertFalse(rotatesOnly.isCropSupported());
        try {
            // The anonymous source overrides neither crop method; the test expects the crop call
            // to throw UnsupportedOperationException, and fail() is reached only if it returns.
            new BinaryBitmap(new ThresholdBinarizer(new LuminanceSource(1, 1) {
                @Override
                public byte[] getRow(int y, byte[] row) {
                    return new byte[1];
                }

                @Override
                public byte[] getMatrix() {
                    return new byte[1];
                }
            })).crop(0, 0, 1, 1);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }
}
