// Stand-in for the Minecraft server's API (see README).
package org.bukkit.event.entity

import org.bukkit.entity.Entity
import org.bukkit.event.Event

class EntityDamageByEntityEvent(val damager: Entity, val entity: Entity) : Event()
class EntityTargetLivingEntityEvent(val entity: Entity, val target: Entity) : Event()
