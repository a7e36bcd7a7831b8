/*
 * Stand-in for Play services' Vision BarcodeDetector (its native detector needs Google Play services on the
 * device): only the members the app calls. The scanner hands it a value with show(); the detector's processor
 * gets it as one detected barcode, as the camera frames would give it.
 */
package com.google.android.gms.vision.barcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

public final class BarcodeDetector extends Detector<Barcode> {
    private static BarcodeDetector latest;
    private String pending;

    private BarcodeDetector() {}

    /** The scanner sees a code with this value: the latest detector built reads it. */
    public static void show(String value) {
        BarcodeDetector d = latest;
        if (d == null) throw new IllegalStateException("no barcode detector is scanning");
        d.pending = value;
        d.receiveFrame(new Frame.Builder().setBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)).build());
    }

    @Override
    public SparseArray<Barcode> detect(Frame frame) {
        SparseArray<Barcode> out = new SparseArray<>();
        if (pending != null) {
            Barcode b = new Barcode();
            b.rawValue = pending;
            b.displayValue = pending;
            b.format = Barcode.QR_CODE;
            out.put(0, b);
            pending = null;
        }
        return out;
    }

    @Override
    public boolean isOperational() { return true; }

    public static class Builder {
        public Builder(Context context) {}

        public Builder setBarcodeFormats(int formats) { return this; }

        public BarcodeDetector build() { return latest = new BarcodeDetector(); }
    }
}
