package io.zennedex.client.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import g.f.a.t;
import g.f.a.w;
import g.f.a.y;

import java.io.FileNotFoundException;

import k.o.i.d_2;
import k.q.c.j_2;

/**
 * Loads images for contacts-provider content URIs by reading them through the content resolver.
 */
public final class ContactRequestHandler extends y {
    private final Context context;

    @Override
    public boolean canHandleRequest(w data) {
        j_2.f(data, "data");
        Uri uri = data.d;
        j_2.b(uri, "data.uri");
        if (j_2.a((Object) "content", uri.getScheme())) {
            uri = data.d;
            j_2.b(uri, "data.uri");
            return j_2.a((Object) "com.android.contacts", uri.getHost());
        }
        return false;
    }

    @Override
    public y.a load(w request, int networkPolicy) throws FileNotFoundException {
        j_2.f(request, "request");
        Bitmap bitmap = null;
        // A null descriptor gives a result with a null bitmap. A missing file throws
        // FileNotFoundException from this call.
        AssetFileDescriptor afd = this.context.getContentResolver()
                .openAssetFileDescriptor(request.d, "r");

        if (afd != null) {
            try {
                j_2.b(afd, "afd");
                // A file that cannot be decoded also leaves the bitmap null.
                bitmap = BitmapFactory.decodeFileDescriptor(afd.getFileDescriptor(), null, null);
            } catch (Throwable e) {
                d_2.j(afd, e);
                throw e;
            }

            d_2.j(afd, null);
        }
        return new y.a(bitmap, t.d_2.DISK);
    }

    public ContactRequestHandler(Context context) {
        super();
        j_2.f(context, "context");
        this.context = context;
    }
}
