/*
 * Extends PickTime with createNext, so a segment can chain the following slots from a single
 * starting time.
 */
package com.vallaro.core.data.model.pickdate;

/**
 * A pick time that knows its step, so a segment can generate the following slots from it.
 */
public interface GenerablePickTime extends PickTime {

    GenerablePickTime createNext();
}
