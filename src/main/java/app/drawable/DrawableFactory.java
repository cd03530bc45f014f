/*
 * Turns integer drawable ids into Drawables and caches each one by id and requested size.
 * getDrawable splits an id into a kind (id / 1000) and a row (id % 1000), and reads the row from
 * DrawableTables. Kind 2 builds a state list from four other ids by calling getDrawable again.
 * Kind 3 builds a rounded shape with a linear gradient, and kind 4 a rounded filled shape. Any
 * other kind, or one that yields null, is decoded as an image from assets/data.bin and may be
 * scaled. getInstance keeps one shared factory with the first Context it gets.
 */
package app.drawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import graphics.DrawableUtils;

import n1.k_2;

/**
 *
 * 图形工厂
 */
public final class DrawableFactory {

    /**
     * Maps "id,width,height" to weak references of each drawable's ConstantState, so unused state
     * can be collected; cleared entries are removed on the next lookup of that key.
     */
    public HashMap<String, WeakReference<Drawable.ConstantState>> cache = new HashMap<>();;
    public Context context = null;
    public static DrawableFactory instance;

    /**
     * Creates the instance on the first call only; later calls return it and ignore their context
     * argument.
     */
    public static DrawableFactory getInstance(Context context) {
        if (instance == null)
            instance = new DrawableFactory(context);

        return instance;
    }

    public DrawableFactory(Context context){
        this.context = context;
    }

    /**
     * A width or height of -1 leaves that side free: with one side set, the other follows the
     * image's aspect ratio, and with both -1 the image keeps its size. Sizes affect only plain
     * bitmaps, though they always form part of the cache key.
     */
    public final Drawable getDrawable(final int resourceId, final int width, final int height) {
        // A -1 slot in a DrawableTables.resourceIds row therefore yields null for that state.
        if (resourceId < 0)
            return null;

        Drawable d = null;

        // E.g. id 1018 at width 40 and height -1 gives the key "1018,40,-1"; the same id at
        // another size is cached separately.
        final String key = resourceId + "," + width + "," + height;
        final WeakReference<Drawable.ConstantState> wr = cache.get(key);
        if (wr != null) {
            final Drawable.ConstantState state = wr.get();
            // Each hit returns a new Drawable built from the shared state, not the first instance.
            if (state != null)
                return state.newDrawable();

            cache.remove(key);
        }

        // E.g. 2003 gives sub 2 and type 3; 1005 gives sub 1, which falls through to the image
        // loader.
        int sub = resourceId / 1000;
        int type = resourceId - sub * 1000;

        switch (sub) {
            case 1: {
                break;
            }
            case 2: { // 状态选择器
                // ids holds pushed, focused, disabled and default in that order; row 4 is {1007,
                // -1, -1, 1008}, so only pushed and default get drawables. Child drawables also
                // pass through the cache at this size.
                int[] ids = DrawableTables.resourceIds[type];
                Drawable pushedState = getDrawable(ids[0], width, height);
                Drawable focusedtate = getDrawable(ids[1], width, height);
                Drawable disabledState = getDrawable(ids[2], width, height);
                Drawable defaultState = getDrawable(ids[3], width, height);
                d = DrawableUtils.createStateList(pushedState, focusedtate, disabledState, defaultState);
                break;
            }
            case 3: { // 渐变
                final int selectedColor = DrawableTables.solidColors[type];
                final int[] gradientColors = DrawableTables.gradientColors[type];
                final float[] gradientOffsets = DrawableTables.gradientOffsets[type];
                final float[] gradientPositions = DrawableTables.gradientPositions[type];
                // Every table row has x0 = y0 = x1 = 0, so the gradient runs straight down from
                // the top to y1.
                final float x0 = gradientPositions[0];
                final float y0 = gradientPositions[1];
                final float x1 = gradientPositions[2];
                final float y1 = gradientPositions[3];
                final int radius = 18;
                float[] cornerRadius = DrawableUtils.createCornerRadii(selectedColor, radius);
                RoundRectShape rr = new RoundRectShape(cornerRadius, null, null);
                ShapeDrawable draw = new ShapeDrawable(rr);
                // CLAMP repeats the end colors outside the gradient's span; colors and offsets
                // must have equal lengths, as the table rows do.
                LinearGradient linear = new LinearGradient(x0, y0, x1, y1, gradientColors, gradientOffsets, Shader.TileMode.CLAMP);
                draw.getPaint().setShader(linear);
                d = draw;
                break;
            }
            case 4: { // 边框图
                final int strokeColor = DrawableTables.strokeColors[type];
                final int borderRadius = DrawableTables.cornerRadii[type];
                final float borderWidth = DrawableTables.strokeWidths[type];
                float[] cornerRadius = DrawableUtils.createCornerRadii(borderRadius, borderWidth);
                RoundRectShape rr = new RoundRectShape(cornerRadius, null, null);
                ShapeDrawable draw = new ShapeDrawable(rr);
                // The table stroke width goes to the corner radii helper, while the paint stroke
                // stays 1; FILL_AND_STROKE paints the whole shape in strokeColor.
                draw.getPaint().setStrokeWidth(1.0F);
                draw.getPaint().setColor(strokeColor);
                draw.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
                d = draw;
                break;
            }
            default: {
                break;
            }
        }

        if (d == null) {
            ClassLoader classLoader = k_2.class.getClassLoader();
            final InputStream is = classLoader.getResourceAsStream("assets/data.bin");
            final DataInputStream in = new DataInputStream(is);

            // data.bin 头部每项 8 字节：图片数据的偏移和长度
            int offset = (resourceId - 1000) * 8;
            // E.g. id 1005 has its header entry at offset (1005 - 1000) * 8 = 40.
            try {
                int skipped = 0;
                // skip may skip fewer bytes than asked, so partial skips are added up until one
                // call covers the rest.
                while (skipped < offset) {
                    int _skipped = (int) in.skip(offset - skipped);
                    if (_skipped < offset - skipped)
                        skipped += _skipped;
                    else
                        break;
                }

                // Two big-endian ints give where the image starts in the file and its length; the
                // stream now sits at offset + 8.
                int dataOffset = in.readInt();
                int dataLen = in.readInt();
                // E.g. an entry at 40 with dataOffset 500 leaves 500 - 48 = 452 bytes to skip.
                skipped = dataOffset - (offset + 8);
                while (skipped > 0) {
                    int _skipped = (int) in.skip(skipped);
                    if (_skipped < skipped)
                        skipped -= _skipped;
                    else
                        break;
                }

                in.mark(dataLen);

                final Bitmap bmp = BitmapFactory.decodeStream(in);
                // An undecodable image becomes an IOException, so the method returns null and
                // caches nothing.
                if (bmp == null)
                    throw new IOException("Image data could not be decoded: " + resourceId);
                final Rect bounds = new Rect();
                // A bitmap with a nine-patch chunk becomes a NinePatchDrawable and is never
                // scaled; the empty Rect serves as its padding.
                final NinePatchDrawable nn9 = bmp.getNinePatchChunk() == null
                        ? null
                        : new NinePatchDrawable(context.getResources(), bmp, bmp.getNinePatchChunk(), bounds, null);
                if (nn9 == null) {
                    if (-1 != height && -1 != width) {
                        // createScaledBitmap can return the source itself when the size already
                        // matches, so the source is recycled only when a new bitmap was made.
                        final Bitmap bmp2 = Bitmap.createScaledBitmap(bmp, width, height, true);
                        if (bmp2 != bmp)
                            bmp.recycle();

                        d = new BitmapDrawable(context.getResources(), bmp2);
                    }
                    else if (-1 != height && -1 == width) {
                        // E.g. a 200x100 image at height 50 becomes 100x50, with the width
                        // truncated to int.
                        final Bitmap bmp2 = Bitmap.createScaledBitmap(bmp, (int) (height * ((float) bmp.getWidth() / bmp.getHeight())), height, true);
                        if (bmp2 != bmp)
                            bmp.recycle();

                        d = new BitmapDrawable(context.getResources(), bmp2);
                    }
                    else if (-1 != width && -1 == height) {
                        // E.g. a 200x100 image at width 80 becomes 80x40.
                        final Bitmap bmp2 = Bitmap.createScaledBitmap(bmp, width, (int) (width * ((float) bmp.getHeight() / bmp.getWidth())), true);
                        if (bmp2 != bmp)
                            bmp.recycle();

                        d = new BitmapDrawable(context.getResources(), bmp2);
                    } else {
                        d = new BitmapDrawable(context
                                .getResources(), bmp);
                    }
                } else {
                    d = nn9;
                }

                // Closing the DataInputStream also closes is; the finally block closes it again,
                // so the stream is released on the exception path too.
                in.close();
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
                d = null;
            } finally {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
        // The key is the id with width and height, so each size asked gets a drawable of that
        // size.
        if (d != null) {
            cache.put(key, new WeakReference<Drawable.ConstantState>(d.getConstantState()));
        }
        return d;
    }
}
