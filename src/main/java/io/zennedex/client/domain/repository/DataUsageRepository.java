/*
 * Returns DataUsage directly, without a Continuation, so get does not suspend.
 */
package io.zennedex.client.domain.repository;

import io.zennedex.client.domain.DataUsage;

public interface DataUsageRepository {
    DataUsage get();
}
