/*
 * Turns a segment's generated slots into a new list of GenerablePickTime and accepts any subtype
 * as input.
 */
package com.vallaro.core.data.model.pickdate;

import java.util.List;

/**
 * Reshapes the generated slots of a segment (quote lead time, advance windows, closing time).
 */
public interface TimeTrimmer {

    List<GenerablePickTime> trim(List<? extends GenerablePickTime> items);
}
