/*
 * States of a remote config fetch: idle, in progress, then succeeded or failed.
 */
package com.gartevia.foundation.vo

enum class RemoteConfigFetchStatus {
    IDLE,
    FETCHING,
    SUCCEED,
    FAILED,
}
