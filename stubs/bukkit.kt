// Stand-in for the Minecraft server's API (see README).
package org.bukkit

import org.bukkit.event.*
import org.bukkit.plugin.java.JavaPlugin
import java.util.Properties

enum class GameMode { CREATIVE, SURVIVAL, ADVENTURE, SPECTATOR }
enum class Material { AIR, LEAD }

class PluginDescriptionFile(val name: String, val version: String)

class Server {
    val pluginManager = PluginManager()
    val tasks = mutableListOf<Runnable>()
    fun enablePlugin() {
        val yml = Properties()
        yml.load(javaClass.getResourceAsStream("/plugin.yml"))
        val plugin = Class.forName(yml.getProperty("main")).getConstructor().newInstance() as JavaPlugin
        plugin.server = this
        plugin.description = PluginDescriptionFile(yml.getProperty("name"), yml.getProperty("version"))
        plugin.onEnable()
    }
    fun tick() = tasks.toList().also { tasks.clear() }.forEach(Runnable::run)
}

class PluginManager {
    private val listeners = mutableListOf<Listener>()
    fun registerEvents(listener: Listener, plugin: JavaPlugin) { listeners += listener }
    /**
     * Handlers run in registration and reflection order here, ignoring EventPriority, unlike
     * Bukkit, which calls them by priority from LOWEST to MONITOR.
     */
    fun callEvent(event: Event) {
        for (listener in listeners) for (method in listener.javaClass.methods) {
            val handler = method.getAnnotation(EventHandler::class.java) ?: continue
            if (method.parameterTypes[0].isInstance(event) && !(handler.ignoreCancelled && event.isCancelled)) method.invoke(listener, event)
        }
    }
}

fun main() { Server().enablePlugin() }
