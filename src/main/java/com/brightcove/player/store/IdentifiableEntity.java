/*
 * Contract for entities that expose their key and a query condition matching either that key or a
 * given one.
 */
package com.brightcove.player.store;

import io.requery.query.Condition;
import io.requery.query.Expression;

public interface IdentifiableEntity<E extends IdentifiableEntity, T> {

    T getKey();

    Condition<? extends Expression<T>, ?> getIdentityCondition();

    Condition<? extends Expression<T>, ?> getIdentityCondition(T key);

}
