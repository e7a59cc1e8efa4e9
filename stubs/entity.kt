// Stand-in for the Minecraft server's API (see README).
package org.bukkit.entity

import org.bukkit.GameMode
import org.bukkit.inventory.PlayerInventory
import java.util.UUID

open class Entity { val uniqueId: UUID = UUID.randomUUID() }
open class Mob : Entity() {
    /**
     * Reads null when unleashed here, whereas Bukkit throws IllegalStateException.
     */
    var leashHolder: Entity? = null
    val isLeashed get() = leashHolder != null
}
class Monster : Mob() { var target: Entity? = null }
class Player(val gameMode: GameMode) : Entity() { val inventory = PlayerInventory() }
