/*
 * Base for presenters bound to a BaseView. The constructor passes the presenter to the lifecycle
 * of the view's lifecycle owner, and the lifecycle methods here take that owner. add and remove
 * keep disposables in one shared container that onDestroy empties. setPreviousData writes a
 * Parcelable into the saved state of an earlier back stack entry, so the screen beneath the
 * current one can read it after returning.
 */
package io.zennedex.client;

import android.os.Parcelable;

import f.n.b0;
import f.n.f_2;
import f.n.i0;
import f.n.m_2;
import f.n.y;

import j.b.a0.c.a;
import j.b.a0.c.b;

import java.util.Iterator;

import l.c;
import l.q.c.j_2;
import l.q.c.k_2;

/**
 * Base class for presenters
 */
public class BasePresenter implements f_2 {
    private final a compositeDisposable = new a();
    private final BaseView view;
    /**
     * Computed through NameProvider, which yields the runtime subclass's simple name, e.g.
     * "LoginPresenter" for a subclass of that name rather than "BasePresenter".
     */
    private final c name$delegate = j.b.a0.h.a.K(new NameProvider());

    private final class NameProvider extends k_2 implements l.q.b.a<String> {
        public NameProvider() {
            super(0);
        }

        public final String invoke() {
            return BasePresenter.this.getClass().getSimpleName();
        }
    }

    private final String getName() {
        return (String) this.name$delegate.getValue();
    }

    /**
     * The view must already supply a lifecycle owner here, since the presenter registers itself
     * with that owner's lifecycle during construction.
     */
    public BasePresenter(BaseView baseView) {
        j_2.f(baseView, "view");
        this.view = baseView;
        this.view.getLifecycleOwner().getLifecycle().a(this);
    }

    public final void goBack() {
        this.view.getNavController().h();
    }

    public final void add(b disposable) {
        l.q.c.j_2.f(disposable, "disposable");
        this.compositeDisposable.c(disposable);
    }

    public final void remove(b disposable) {
        j_2.f(disposable, "disposable");
        this.compositeDisposable.a(disposable);
    }

    public void onCreate(m_2 lifecycleOwner) {
        j_2.f(lifecycleOwner, "owner");
    }

    public void onDestroy(m_2 lifecycleOwner) {
        j_2.f(lifecycleOwner, "owner");
        // Clears the held disposables without marking the container as disposed
        a compositeDisposable = this.compositeDisposable;
        // The flag is read once without the lock for a quick exit and again inside it, because
        // another thread may change it between the two reads; the held set is taken out under the
        // lock and handed to d outside it.
        if (!compositeDisposable.f) {
            j.b.a0.f.j.c<b> disposables;
            synchronized (compositeDisposable) {
                if (compositeDisposable.f) {
                    return;
                }
                disposables = compositeDisposable.e;
                compositeDisposable.e = null;
            }
            compositeDisposable.d(disposables);
        }
    }

    public void onPause(m_2 p0) {
    }

    public void onResume(m_2 p0) {
    }

    public void onStart(m_2 p0) {
    }

    public void onStop(m_2 p0) {
    }

    /**
     * Puts data into the saved state handle of the previous back stack entry,
     * skipping navigation graph entries.
     */
    public final void setPreviousData(String key, Parcelable data) {
        j_2.f(key, "key");
        j_2.f(data, "data");
        // Walks the back stack from the top; the first entry taken is the current screen, so it is
        // skipped.
        Iterator<f.q.f_2> descendingIterator = this.view.getNavController().h.descendingIterator();
        if (descendingIterator.hasNext()) {
            descendingIterator.next();
        }
        f.q.f_2 previousEntry;
        // Skips entries whose e is an f.q.m_2. With a stack of graph, A, B the loop stops at A;
        // with only graph, B it ends with null and nothing is stored.
        do {
            if (!descendingIterator.hasNext()) {
                previousEntry = null;
                break;
            }
            previousEntry = descendingIterator.next();
        } while (previousEntry.e instanceof f.q.m_2);
        if (previousEntry != null) {
            y savedStateHandle;
            // The entry's handle is built lazily: an existing f.q.f_2.b under the default key is
            // reused, otherwise a new one is created and stored, and any value it replaces gets
            // onCleared.
            if (previousEntry.m == null) {
                f.n.a factory = new f.q.f_2.a(previousEntry, null);
                i0 viewModelStore = previousEntry.getViewModelStore();
                String canonicalName = f.q.f_2.b.class.getCanonicalName();
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                String viewModelKey = g.b.c.a.a.e("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
                b0 viewModel = viewModelStore.a.get(viewModelKey);
                if (f.q.f_2.b.class.isInstance(viewModel)) {
                    factory.onRequery(viewModel);
                } else {
                    viewModel = factory.create(viewModelKey, f.q.f_2.b.class);
                    b0 previousViewModel = viewModelStore.a.put(viewModelKey, viewModel);
                    if (previousViewModel != null) {
                        previousViewModel.onCleared();
                    }
                }
                previousEntry.m = ((f.q.f_2.b) viewModel).a;
            }
            savedStateHandle = previousEntry.m;
            if (savedStateHandle != null) {
                savedStateHandle.b(key, data);
            }
        }
    }
}
