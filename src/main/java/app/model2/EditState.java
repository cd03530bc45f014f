/*
 * Holds the full set of image edit settings, several Bitmaps, an ArrayList of Bitmaps and five
 * LayerData objects, and moves them through a Parcel. The no-arg constructor sets defaults. The
 * Parcel constructor sets the same defaults and then overwrites each field from the stream.
 * writeToParcel and the Parcel constructor must list fields in exactly the same order and with the
 * same types, since a Parcel stores no field names.
 */
package app.model2;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import q7.LayerData;

public class EditState extends BaseParcelItem {

	public int brightness;
	public int contrast;
	public int saturation;
	public int hue;
	public int warmth;
	public int tint;
	public int sharpness;
	public int vignette;
	public int grain;

	public int cropLeft;
	public int cropTop;
	public String label;
	public int cropScale;
	public int cropRotation;
	public int tone;

	public Bitmap preview;
	public Bitmap thumbnail;
	public Bitmap mask;
	public Bitmap overlay;
	public Bitmap background;
	public Bitmap foreground;
	public Bitmap border;
	
	public int blur;
	public int fade;
	public int exposure;
	public int temperature;
	public Bitmap shadowMap;
	public Bitmap highlightMap;
	public int shadows;
	public int highlights;
	
	public int strokeWidth;
	public int strokeColor;
	public int shadowColor;
	public int shadowRadius;
	public int glowRadius;
	public int glowMode;
	
	public int filterMode;
	public int blendMode;
	public int maskX;
	public int maskY;
	public int maskMode;
	
	public int offsetX;
	public int offsetY;
	public boolean locked;
	public int opacity;
	
	public int fillColor;
	public LayerData leftLayer;
	public LayerData rightLayer;
	public LayerData middleLayer;
	public LayerData topLayer;
	public LayerData bottomLayer;
	
	public ArrayList<Bitmap> history;
	
	/**
	 * Defaults: most adjustment ints are -1, cropLeft and cropTop are 0, cropScale is 1,
	 * filterMode is 1, and glowMode, blendMode and maskMode are 0. fillColor is Color.BLACK and
	 * locked is false. label, every Bitmap, history and every LayerData stay null.
	 */
	public EditState(){
		
		brightness = 	-1;
		contrast = 		-1;
		saturation = 	-1;
		hue = 			-1;
		warmth = 		-1;
		tint = 			-1;
		sharpness =		-1;
		vignette = 		-1;
		grain = 		-1;
		blur =			-1;
		fade = 			-1;
		
		highlights =	-1;
		shadows =		-1;
		
		exposure = 		-1;
		temperature = 	-1;
		tone = 			-1;
		
		cropLeft =		0;
		cropTop = 		0;
		cropScale =		1;
		cropRotation =	-1;
		
		strokeWidth = 	-1;
		strokeColor = 	-1;
		
		shadowRadius = 	-1;
		shadowColor = 	-1;
		
		glowRadius = 	-1;
		glowMode = 		0;
		
		filterMode = 	1;
		blendMode = 	0;
		maskMode = 		0;
		
		maskX =			-1;
		maskY = 		-1;
		
		offsetX = 		-1;
		offsetY = 		-1;
		
		opacity = 		-1;
		fillColor = 	Color.BLACK;
		
		locked =		false;

	}

	public static final Parcelable.Creator<EditState> CREATOR = new EditStateCreator();

	public EditState(Parcel in){
		// The key string that writeToParcel writes first has to be consumed by super(in), or every
		// later read would be shifted by one value.
		super(in);
		
		brightness = 	-1;
		contrast = 		-1;
		saturation = 	-1;
		hue = 			-1;
		warmth = 		-1;
		tint = 			-1;
		sharpness =		-1;
		vignette = 		-1;
		grain = 		-1;
		blur =			-1;
		fade = 			-1;
		
		highlights =	-1;
		shadows =		-1;
		
		exposure = 		-1;
		temperature = 	-1;
		tone = 			-1;
		
		cropLeft =		0;
		cropTop = 		0;
		cropScale =		1;
		cropRotation =	-1;
		
		strokeWidth = 	-1;
		strokeColor = 	-1;
		
		shadowRadius = 	-1;
		shadowColor = 	-1;
		
		glowRadius = 	-1;
		glowMode = 		0;
		
		filterMode = 	1;
		blendMode = 	0;
		maskMode = 		0;
		
		maskX =			-1;
		maskY = 		-1;
		
		offsetX = 		-1;
		offsetY = 		-1;
		
		opacity = 		-1;
		fillColor = 	Color.BLACK;
		locked =		false;


		// The label comes right after the key in the stream, ahead of brightness, although it is
		// declared among the crop fields.
		label = in.readString();
		brightness = 	in.readInt();
		contrast =		in.readInt();
		saturation =	in.readInt();
		hue =			in.readInt();
		warmth = 		in.readInt();
		tint = 			in.readInt();
		sharpness =		in.readInt();
		vignette = 		in.readInt();
		grain = 		in.readInt();
		
		blur =			in.readInt();
		fade = 			in.readInt();
		
		highlights = 	in.readInt();
		shadows = 		in.readInt();
		
		exposure =		in.readInt();
		temperature = 	in.readInt();
		tone =			in.readInt();
		
		cropLeft =		in.readInt();
		cropTop = 		in.readInt();
		cropScale =		in.readInt();
		cropRotation = 	in.readInt();
		
		// Bitmaps are read in stream order, thumbnail before preview, which differs from
		// declaration order; swapping two reads here would silently exchange those images.
		thumbnail = 	(Bitmap) in.readParcelable(Bitmap.class.getClassLoader());
		preview =		(Bitmap) in.readParcelable(Bitmap.class.getClassLoader());
		mask = 			(Bitmap) in.readParcelable(Bitmap.class.getClassLoader());
		overlay = 		(Bitmap) in.readParcelable(Bitmap.class.getClassLoader());
		background = 	(Bitmap) in.readParcelable(Bitmap.class.getClassLoader());
		foreground = 	(Bitmap) in.readParcelable(Bitmap.class.getClassLoader());
		border = 		(Bitmap) in.readParcelable(Bitmap.class.getClassLoader());
		
		shadowMap = 	(Bitmap) in.readParcelable(Bitmap.class.getClassLoader());
		highlightMap =	(Bitmap) in.readParcelable(Bitmap.class.getClassLoader());
		
		// The history is read with the ArrayList class loader and pairs with writeList, so a null
		// list written out comes back null.
		history = 		in.readArrayList(ArrayList.class.getClassLoader());
		
		strokeWidth = 	in.readInt();
		strokeColor =	in.readInt();

		shadowRadius = 	in.readInt();
		shadowColor = 	in.readInt();
		
		glowRadius =	in.readInt();
		glowMode =		in.readInt();
		
		filterMode =	in.readInt();
		blendMode =		in.readInt();
		maskMode = 		in.readInt();
		
		maskX =			in.readInt();
		maskY = 		in.readInt();
		
		offsetX =		in.readInt();
		offsetY = 		in.readInt();
		
		opacity =		in.readInt();
		fillColor = 	in.readInt();
		
		// LayerData order in the stream is top, middle, bottom, left, right, matching the writes
		// in writeToParcel.
		topLayer =		(LayerData) in.readParcelable(LayerData.class.getClassLoader());
		middleLayer =	(LayerData) in.readParcelable(LayerData.class.getClassLoader());
		bottomLayer =	(LayerData) in.readParcelable(LayerData.class.getClassLoader());
		
		leftLayer =		(LayerData) in.readParcelable(LayerData.class.getClassLoader());
		rightLayer =	(LayerData) in.readParcelable(LayerData.class.getClassLoader());
		// locked travels as an int: 1 gives true, and 0 or any other value gives false.
		locked =		in.readInt() == 1;
	}


	@Override
	public void writeToParcel(Parcel out, int flags) {
		// The key is written first, ahead of the label, mirroring the Parcel constructor, where
		// super(in) runs before the label is read.
		out.writeString(key);
		out.writeString(label);
		out.writeInt(brightness);
		out.writeInt(contrast);
		out.writeInt(saturation);
		out.writeInt(hue);
		out.writeInt(warmth);
		out.writeInt(tint);
		out.writeInt(sharpness);
		out.writeInt(vignette);
		out.writeInt(grain);
		out.writeInt(blur);
		out.writeInt(fade);

		out.writeInt(highlights);
		out.writeInt(shadows);

		out.writeInt(exposure);
		out.writeInt(temperature);
		out.writeInt(tone);
		
		out.writeInt(cropLeft);
		out.writeInt(cropTop);
		out.writeInt(cropScale);
		out.writeInt(cropRotation);
		
		// Bitmaps are written with flag 0 rather than the caller's flags, while the LayerData
		// writes below pass flags through.
		out.writeParcelable(thumbnail, 0);
		out.writeParcelable(preview, 0);
		out.writeParcelable(mask, 0);
		out.writeParcelable(overlay, 0);
		out.writeParcelable(background, 0);
		out.writeParcelable(foreground, 0);
		out.writeParcelable(border, 0);
		out.writeParcelable(shadowMap, 0);
		out.writeParcelable(highlightMap, 0);
		// writeList stores the Bitmap history with per-element type information so that
		// readArrayList can rebuild it.
		out.writeList(history);
		out.writeInt(strokeWidth);
		out.writeInt(strokeColor);

		out.writeInt(shadowRadius);
		out.writeInt(shadowColor);

		out.writeInt(glowRadius);
		out.writeInt(glowMode);

		out.writeInt(filterMode);
		out.writeInt(blendMode);
		out.writeInt(maskMode);

		out.writeInt(maskX);
		out.writeInt(maskY);
		
		out.writeInt(offsetX);
		out.writeInt(offsetY);

		out.writeInt(opacity);
		out.writeInt(fillColor);

		out.writeParcelable(topLayer, flags);
		out.writeParcelable(middleLayer, flags);
		out.writeParcelable(bottomLayer, flags);
		
		out.writeParcelable(leftLayer, flags);
		out.writeParcelable(rightLayer, flags);
		// locked is encoded as 1 or 0; for example, true writes 1 and reads back as true.
		out.writeInt((locked ? 1 : 0));
	}

}
