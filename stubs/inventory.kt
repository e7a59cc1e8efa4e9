// Stand-in for the Minecraft server's API (see README).
package org.bukkit.inventory

import org.bukkit.Material

enum class EquipmentSlot { HAND, OFF_HAND }
class ItemStack(val type: Material, var amount: Int)
class PlayerInventory {
    private val items = mutableMapOf<EquipmentSlot, ItemStack>()
    fun getItem(hand: EquipmentSlot) = items[hand] ?: ItemStack(Material.AIR, 0)
    fun setItem(hand: EquipmentSlot, item: ItemStack) { items[hand] = item }
}
