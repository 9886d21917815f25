/*
 * An Exception that carries only a message, with no cause.
 */
package io.zennedex.client

class ZennedexException(message: String) : Exception(message)
