// Stand-in for the Minecraft server's API (see README).
package org.bukkit.event

/**
 * Every event is cancellable here, unlike Bukkit.
 */
open class Event { var isCancelled = false }
interface Listener
enum class EventPriority { HIGHEST, MONITOR }
annotation class EventHandler(val priority: EventPriority, val ignoreCancelled: Boolean)
