// Stand-in for the Minecraft server's API (see README).
package org.bukkit.plugin.java

import org.bukkit.*
import java.util.logging.Logger

open class JavaPlugin {
    lateinit var server: Server
    lateinit var description: PluginDescriptionFile
    val logger: Logger get() = Logger.getLogger(description.name)
    open fun onEnable() {}
}
