package org.bukkit.event;

// Stand-in for the Bukkit listener mark.
public interface Listener {
}
