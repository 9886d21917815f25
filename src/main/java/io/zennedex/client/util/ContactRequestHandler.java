/*
 * Lets Picasso load images from the contacts content provider. canHandleRequest claims only URIs
 * with the content scheme and the contacts host. load opens such a URI through the
 * ContentResolver, decodes the descriptor into a Bitmap and closes the descriptor on both success
 * and failure.
 */
package io.zennedex.client.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import java.io.FileNotFoundException;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class ContactRequestHandler extends RequestHandler {
    private final Context context;

    @Override
    public boolean canHandleRequest(Request data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        Uri uri = data.uri;
        Intrinsics.checkExpressionValueIsNotNull(uri, "data.uri");
        // The scheme is checked before the host. Any other URI returns false, which leaves the
        // request to other handlers.
        if (Intrinsics.areEqual((Object) "content", uri.getScheme())) {
            uri = data.uri;
            Intrinsics.checkExpressionValueIsNotNull(uri, "data.uri");
            return Intrinsics.areEqual((Object) "com.android.contacts", uri.getHost());
        }
        return false;
    }

    @Override
    public RequestHandler.Result load(Request request, int networkPolicy) throws FileNotFoundException {
        Intrinsics.checkParameterIsNotNull(request, "request");
        Bitmap bitmap = null;
        // openAssetFileDescriptor throws FileNotFoundException when the URI cannot be opened. The
        // exception passes out of load, as its signature declares.
        AssetFileDescriptor afd = this.context.getContentResolver()
                .openAssetFileDescriptor(request.uri, "r");

        // A null descriptor skips decoding, so the result carries a null bitmap.
        if (afd != null) {
            try {
                Intrinsics.checkExpressionValueIsNotNull(afd, "afd");
                bitmap = BitmapFactory.decodeFileDescriptor(afd.getFileDescriptor(), null, null);
            } catch (Throwable e) {
                // closeFinally closes the descriptor and records any failure from closing as
                // suppressed on e before e is rethrown.
                CloseableKt.closeFinally(afd, e);
                throw e;
            }

            CloseableKt.closeFinally(afd, null);
        }
        // The source is always reported as DISK, whatever provider backed the URI.
        return new RequestHandler.Result(bitmap, Picasso.LoadedFrom.DISK);
    }

    public ContactRequestHandler(Context context) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }
}
