package com.brightcove.player.store;

import io.requery.e.k;
import io.requery.e.x;

public interface IdentifiableEntity<E extends IdentifiableEntity, T> {

    T getKey();

    x<? extends k<T>, ?> getIdentityCondition();

    /**
     * Same as the no-argument form, but for an explicitly given key.
     */
    x<? extends k<T>, ?> getIdentityCondition(T key);

}
