/*
 * Abstract grayscale image of fixed size. Subclasses supply single rows and the whole matrix as
 * bytes that are read unsigned, 0 to 255. Cropping and counter-clockwise rotation are optional:
 * the defaults report no support and throw UnsupportedOperationException, so callers check
 * isCropSupported or isRotateSupported first.
 */
package unnamed;

/**
 * 提供图片灰度数据的亮度源。
 */
public abstract class LuminanceSource {

    private final int width;
    private final int height;

    protected LuminanceSource(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * @return 图片的宽度
     */
    public final int getWidth() {
        return width;
    }

    /**
     * @return 图片的高度
     */
    public final int getHeight() {
        return height;
    }

    /**
     * 获取指定行的亮度数据。
     *
     * @param y 行号(0 ==顶部图像)
     * @param row 可重用的字节数组
     * @return 字节[]含有亮度数据
     */
    public abstract byte[] getRow(int y, byte[] row);

    /**
     * @return Array 整幅图片的亮度数据
     */
    public abstract byte[] getMatrix();

    /**
     * @return 亮度源是否支持裁剪。
     */
    public boolean isCropSupported() {
        return false;
    }

    /**
     * @return 裁剪后的新LuminanceSource
     */
    public LuminanceSource crop(int left, int top, int width, int height) {
        throw new UnsupportedOperationException("This luminance source does not support cropping.");
    }

    /**
     * @return 亮度源是否支持旋转90度。
     */
    public boolean isRotateSupported() {
        return false;
    }

    /**
     * @return 逆时针旋转90度后的新LuminanceSource
     */
    public LuminanceSource rotateCounterClockwise() {
        throw new UnsupportedOperationException("This luminance source does not support rotation by 90 degrees.");
    }

    /**
     * @return 一个字符串表示的位图，用字符表示各像素的灰度级别
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public final String toString() {
        // One row buffer serves every line; getRow may hand back a different array, hence the
        // reassignment.
        byte[] row = new byte[width];
        // Exact capacity: width characters plus one newline for each row.
        StringBuilder result = new StringBuilder(height * (width + 1));
        for (int y = 0; y < height; y++) {
            row = getRow(y, row);
            for (int x = 0; x < width; x++) {
                // Masking turns the signed byte into 0 to 255, and each quarter of that range maps
                // to a character from dark to light. Example: byte -56 is 200, at least 0xC0, so
                // it becomes a space.
                int luminance = row[x] & 0xff;
                char c;
                if (luminance < 0x40) {
                    c = '#';
                } else if (luminance < 0x80) {
                    c = '+';
                } else if (luminance < 0xC0) {
                    c = '.';
                } else {
                    c = ' ';
                }
                result.append(c);
            }
            result.append('\n');
        }
        return result.toString();
    }
}
