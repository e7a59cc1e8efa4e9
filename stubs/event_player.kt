// Stand-in for the Minecraft server's API (see README).
package org.bukkit.event.player

import org.bukkit.entity.*
import org.bukkit.event.Event
import org.bukkit.inventory.EquipmentSlot

class PlayerInteractEntityEvent(val player: Player, val rightClicked: Entity, val hand: EquipmentSlot) : Event()
