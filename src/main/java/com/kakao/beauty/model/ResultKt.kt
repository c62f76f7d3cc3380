@file:JvmName("ResultKt")

package com.kakao.beauty.model

import result.Result2 as Result

/**
 * Only a Success runs transform; an Error is rebuilt with the same cause so its type becomes R,
 * and Empty passes through.
 */
suspend fun <T, R> Result<T>.flatMap(transform: suspend T.() -> Result<R>): Result<R> {
  return when (this) {
    is Result.Success -> this.value.transform()
    is Result.Error -> Result.Error(this.cause)
    is Result.Empty -> Result.Empty
  }
}

fun Result<*>.succeeded(): Boolean =
  this is Result.Success

/**
 * Maps both Results through [transform] when both succeeded; otherwise returns an Error.
 * Note: would return the first Error instance found.
 */
suspend fun <T, R, U> Pair<Result<T>, Result<R>>.map(transform: suspend (T, R) -> U): Result<U> {
  return when {
    first.succeeded() && second.succeeded() ->
      Result.Success(transform((first as Result.Success<T>).value, (second as Result.Success<R>).value))

    first.succeeded() && !second.succeeded() ->
      Result.Error((second as Result.Error).cause)

    !first.succeeded() && second.succeeded() ->
      Result.Error((first as Result.Error).cause)

    // When both failed, the first cause is kept and the second is dropped.
    !first.succeeded() && !second.succeeded() ->
      Result.Error((first as Result.Error).cause)    // Return first error

    else -> Result.Empty
  }
}
