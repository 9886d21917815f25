package io.zennedex.client

/**
 * The application's configuration holder; the graph provides it and MainApplication keeps it.
 */
class ConfigManager
