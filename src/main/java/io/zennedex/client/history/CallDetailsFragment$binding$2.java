package io.zennedex.client.history;

import android.view.View;

import io.zennedex.client.databinding.FragmentCallDetailsBinding;

import l.p.b.l_2;
import l.p.c.h_2;
import l.p.c.i_2;
import l.p.c.r_2;
import l.r.d_2;

/**
 * Stateless shared mapper from the fragment's root view to FragmentCallDetailsBinding.
 */
public final class CallDetailsFragment$binding$2 extends h_2 implements l_2<View, FragmentCallDetailsBinding> {
    public static final CallDetailsFragment$binding$2 INSTANCE = new CallDetailsFragment$binding$2();

    @Override
    public final FragmentCallDetailsBinding invoke(View p1) {
        i_2.f(p1, "p1");
        return FragmentCallDetailsBinding.bind(p1);
    }

    /**
     * The name, owner and signature describe FragmentCallDetailsBinding.bind(View). They must stay
     * in step with the invoke call below.
     */
    @Override
    public final String getName() {
        return "bind";
    }

    @Override
    public final d_2 getOwner() {
        return r_2.a(FragmentCallDetailsBinding.class);
    }

    @Override
    public final String getSignature() {
        return "bind(Landroid/view/View;)Lio/zennedex/client/databinding/FragmentCallDetailsBinding;";
    }

    public CallDetailsFragment$binding$2() {
        super(1);
    }
}
