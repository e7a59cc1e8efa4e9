// Stand-in for the Minecraft server's API (see README).
package org.bukkit.scheduler

import org.bukkit.plugin.java.JavaPlugin

abstract class BukkitRunnable : Runnable {
    /**
     * Delay is ignored; the task runs at the next tick().
     */
    fun runTaskLater(plugin: JavaPlugin, delay: Long) { plugin.server.tasks += this }
}
