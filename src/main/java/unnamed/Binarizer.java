package unnamed;

import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;

/**
 * 将亮度源转换为二进制位图类。
 */
public abstract class Binarizer {

    /**
     * The source is fixed for the life of this object. createBinarizer is used to work on a
     * different one.
     */
    private final LuminanceSource source;

    protected Binarizer(LuminanceSource source) {
        this.source = source;
    }

    /**
     * @return LuminanceSource 亮度源
     */
    public final LuminanceSource getLuminanceSource() {
        return source;
    }

    /**
     * @param y 二进制位图的行
     * @param row 可重用的行数据
     * @return Array 该行的二值化数据
     */
    public abstract BitArray getBlackRow(int y, BitArray row);

    /**
     * @return BitMatrix 黑白图片BitMatrix
     */
    public abstract BitMatrix getBlackMatrix();

    /**
     * @return 亮度源的宽度
     */
    public final int getWidth() {
        // Width and height always come from the source, so they match it exactly.
        return source.getWidth();
    }

    /**
     * @return 亮度源的高度
     */
    public final int getHeight() {
        return source.getHeight();
    }

    /**
     * 用指定的亮度源创建新的二值器。
     * @param source 源
     * @return Binarizer
     */
    public abstract Binarizer createBinarizer(LuminanceSource source);
}
