/*
 * A single Kotlin one-argument function whose action code, fixed at construction, selects which
 * conversion runs on each invoke call. Codes 0 and 1 map media groups and media items through
 * PhotoMapper and ItemMapper. Codes 2 to 10 forward the argument to Kotlin library helpers, and
 * every other value uses the last helper.
 */
package com.galrilin.recoveryphotovideocontactsnew.adapters;

import com.galrilin.recoveryphotovideocontactsnew.utils.MediaItem;
import com.galrilin.recoveryphotovideocontactsnew.utils.MediaGroup;

import kotlin.jvm.functions.Function1;

import kotlin.collections.m0_2;
import kotlin.sequences.m_2;
import kotlin.sequences.r_2;
import kotlin.sequences.t_2;
import kotlin.text.j0_2;
import kotlin.text.w_2;

public final class DispatchingFunction implements Function1<Object, Object> {
    public final int action;

    public DispatchingFunction(int i) {
        this.action = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Branches that cast the argument to their target's parameter type throw
        // ClassCastException when given an argument of the wrong type, before the helper is
        // reached.
        switch (this.action) {
            case 0:
                return PhotoMapper.mapGroup((MediaGroup) obj);
            case 1:
                return ItemMapper.mapItem((MediaItem) obj);
            case 2:
                return r_2.e((m_2) obj);
            case 3:
                return r_2.h((Iterable) obj);
            case 4:
                return r_2.g(obj);
            case 5:
                return t_2.W((m0_2) obj);
            case 6:
                return t_2.f0(obj);
            case 7:
                return t_2.c0(obj);
            case 8:
                return w_2.g((String) obj);
            case 9:
                return j0_2.w6((CharSequence) obj);
            case 10:
                return j0_2.v6((CharSequence) obj);
            default:
                return j0_2.x6((CharSequence) obj);
        }
    }
}
