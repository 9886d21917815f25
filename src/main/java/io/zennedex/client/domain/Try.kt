/*
 * Sealed result type that carries either a Success value or a Failure cause, with no other
 * subtype.
 */
package io.zennedex.client.domain

sealed class Try<out T, out E> {
  data class Success<out T, out E>(val value: T): Try<T, E>() {
    override fun getOrNull(): T? {
      return value
    }
  }

  data class Failure<out T, out E>(val cause: E): Try<T, E>() {
    override fun getOrNull(): T? {
      return null
    }
  }

  /**
   * If T is nullable, a null result does not tell Success(null) apart from Failure.
   */
  abstract fun getOrNull(): T?
}
