package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;

/**
 * 通过二值器类将亮度源转换来的二进制位图
 * 这个类缓存了计算的二进制位图。
 */
public final class BinaryBitmap {

    private final Binarizer binarizer;
    /**
     * Filled on the first getBlackMatrix call and never cleared afterwards.
     */
    private BitMatrix cachedMatrix;

    public BinaryBitmap(Binarizer binarizer) {
        if (binarizer == null) {
            throw new IllegalArgumentException("Binarizer must be non-null.");
        }
        this.binarizer = binarizer;
    }

    /**
     * @return 图片的宽
     */
    public int getWidth() {
        return binarizer.getWidth();
    }

    /**
     * @return 图片的高
     */
    public int getHeight() {
        return binarizer.getHeight();
    }

    /**
     * @param y 图片的行
     * @param row 图片该行数据
     * @return 1位数据
     */
    public BitArray getBlackRow(int y, BitArray row) {
        // Not cached: every call asks the binarizer again.
        return binarizer.getBlackRow(y, row);
    }

    /**
     * 通过二值器转换图片的数据
     * @return 位掩码
     */
    public BitMatrix getBlackMatrix() {
        // The matrix is created on demand the first time it is requested, then cached.
        if (cachedMatrix == null) {
            cachedMatrix = binarizer.getBlackMatrix();
        }
        return cachedMatrix;
    }

    /**
     * @return 亮度源是否支持裁剪
     */
    public boolean isCropSupported() {
        return binarizer.getLuminanceSource().isCropSupported();
    }

    /**
     * 返回裁剪后的新位图，原对象不变。
     *
     * @return 裁剪后的位图
     */
    public BinaryBitmap crop(int left, int top, int width, int height) {
        LuminanceSource newSource = binarizer.getLuminanceSource().crop(left, top, width, height);
        return new BinaryBitmap(binarizer.createBinarizer(newSource));
    }

    /**
     * 返回逆时针旋转90度的新位图，原对象不变。
     *
     * @return 90度的位图
     */
    public BinaryBitmap rotateCounterClockwise() {
        // Builds a new source and a binarizer of the same kind. The cached matrix is not carried
        // over. The base source throws UnsupportedOperationException when it cannot rotate.
        LuminanceSource newSource = binarizer.getLuminanceSource().rotateCounterClockwise();
        return new BinaryBitmap(binarizer.createBinarizer(newSource));
    }

    @Override
    public String toString() {
        try {
            // getBlackMatrix may throw NotFoundException without declaring it
            if (false) {
                throw (NotFoundException) null;
            }
            return getBlackMatrix().toString();
        } catch (NotFoundException e) {
            // An image with no usable matrix prints as an empty string.
            return "";
        }
    }
}
