/*
 * Coroutine body that syncs the shared PhotoCache with the attachments of the ticket currently on
 * screen. It reads the view model's state once and acts only when the screen state is Loaded and
 * its ticket info carries a non-empty attachment list; in every other case it returns Unit without
 * touching the cache. create copies the lambda for a new continuation, and invoke runs that copy
 * with Unit as the resume value.
 */
package app.order.state;

import app.core.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import photo.cache.PhotoCache;
import app.photo2.Photo;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ticket.ClientBrameLinUiModel;
import app.ticket.loaded.Loaded;
import app.ui4.ScreenState;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;

public final class CacheRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContentViewModel viewModel;

    public CacheRefresh(ContentViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel =  viewModel;
    }

    public final Continuation create(Object value, Continuation completion) {
        return (Continuation)(new CacheRefresh(viewModel, completion));
    }

    public final Object invoke(Object p1, Object p2) {
        return ((CacheRefresh)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        // Takes a single snapshot of the state flow, so changes made after this line are not seen
        // by this run.
        ScreenState screenState = ((app.bramelin.State)this.viewModel.stateFlowReadOnly.getValue()).getScreenState();
        if (screenState instanceof Loaded) {
            ClientBrameLinUiModel ticketInfo = ((Loaded) screenState).getTicketInfo();
            List attachments;
            if (ticketInfo != null) {
                attachments = ticketInfo.getAttachments();
            } else {
                attachments = null;
            }

            Collection collection = (Collection) attachments;
            if (collection != null && !collection.isEmpty()) {
                // refresh cached photos, adding the ones not cached yet
                for (Photo photo : (List<Photo>) attachments) {
                    LinkedHashMap photos = PhotoCache.photos;
                    byte[] byteArray = photo.getByteArray();
                    String url = photo.getUrl();
                    // A photo the cache already knows by URL and bytes gets its id, bytes, URL and
                    // state rewritten; any other photo is added as new.
                    if (PhotoCache.hasPhoto(url, byteArray)) {
                        PhotoCache.updatePhoto(photo.getId(), photo.getByteArray(), url, photo.getPhotoState());
                        continue;
                    }
                    PhotoCache.addPhoto(photo);
                }
            }
        }

        return Unit.INSTANCE;
    }
}
