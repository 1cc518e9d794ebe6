package com.vallaro.core.helpers

import java.security.SecureRandom

/** [count] different elements of the array, chosen at random. */
fun <T> Array<T>.pickRandom(count: Int): List<T> = toMutableList().apply { shuffle(SecureRandom()) }.take(count)
