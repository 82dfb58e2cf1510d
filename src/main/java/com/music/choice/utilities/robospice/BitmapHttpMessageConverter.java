/*
 * Turns PNG, GIF and JPEG responses into Bitmaps, decoding at reduced resolution when a target
 * size is set. readInternal reads the whole body as bytes. decodeSampledBitmapFromResource then
 * measures the image, gets a factor from calculateInSampleSize and decodes with it.
 */
package com.music.choice.utilities.robospice;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;

import java.io.IOException;

import org.springframework.http.HttpInputMessage;
import org.springframework.http.HttpOutputMessage;
import org.springframework.http.MediaType;
import org.springframework.http.converter.AbstractHttpMessageConverter;
import org.springframework.http.converter.ByteArrayHttpMessageConverter;

/**
 * <p>Converts image responses into Bitmaps, downsampled towards an optional target size.</p>
 */
public class BitmapHttpMessageConverter extends AbstractHttpMessageConverter<Bitmap> {

    /**
     * A non-positive target in either dimension means no limit there; the image's own size stands
     * in.
     */
    private final int targetHeight;

    private final int targetWidth;

    private ByteArrayHttpMessageConverter byteArrayConverter;

    public int getTargetHeight() { return this.targetHeight;}

    public int getTargetWidth() {
        return this.targetWidth;
    }

    public BitmapHttpMessageConverter(final int targetHeight, final int targetWidth) {
        super(MediaType.IMAGE_PNG, MediaType.IMAGE_GIF, MediaType.IMAGE_JPEG);

        byteArrayConverter = new ByteArrayHttpMessageConverter();
        this.targetHeight = targetHeight;
        this.targetWidth = targetWidth;

    }

    public BitmapHttpMessageConverter() {
        // MATCH_PARENT is negative, so this converter decodes every image at full resolution with
        // a sample size of 1.
        this(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean supports(final Class<?> clazz) {
        // Only the exact Bitmap class is accepted, not subclasses or other types.
        return (clazz != null) && Bitmap.class.equals(clazz);
    }

    @Override
    public Bitmap readInternal(final Class<? extends Bitmap> clazz, final HttpInputMessage inputMessage)
            throws IOException {
        // Width is passed before height here, matching the decoder's parameters, although the
        // constructor takes height first.
        return BitmapHttpMessageConverter
                .decodeSampledBitmapFromResource(byteArrayConverter.read(byte[].class, inputMessage),
                        this.getTargetWidth(), this.getTargetHeight());
    }

    @Override
    protected Long getContentLength(final Bitmap bitmap, final MediaType contentType) {
        return (long) bitmap.getByteCount();
    }

    @Override
    protected void writeInternal(final Bitmap bitmap, final HttpOutputMessage outputMessage)
            throws IOException {
        throw new IOException("Bitmap upload not yet implemented");
    }

    public static  Bitmap decodeSampledBitmapFromResource(final byte[] data, final int reqWidth,
                                       final int reqHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels, so
        // measuring never loads the full image.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);

        // Calculate inSampleSize
        options.inSampleSize = BitmapHttpMessageConverter.calculateInSampleSize(options, reqWidth, reqHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        // The second pass decodes the same bytes with the computed sample size.
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    public static  int calculateInSampleSize(final BitmapFactory.Options options, final int origReqWidth,
                                              final int origReqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        final int reqHeight = origReqHeight > 0 ? origReqHeight : height;
        final int reqWidth = origReqWidth > 0 ? origReqWidth : width;
        int inSampleSize = 1;

        // Downsampling happens only when the image exceeds the target in at least one dimension;
        // otherwise the factor stays 1.
        if (height > reqHeight || width > reqWidth) {

            // Calculate ratios of height and width to requested height and
            // width
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            // For example, a 2000x1000 image with a 500x500 target gives widthRatio 4 and
            // heightRatio 2. The smaller value, 2, is taken, so neither side falls much below the
            // target. A 1200-high image against a 1000 target rounds to a ratio of 1.
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            // Choose the smallest ratio as inSampleSize value
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }

        return inSampleSize;
    }

}
