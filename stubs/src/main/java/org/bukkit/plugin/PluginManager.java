/*
 * A handler's exception is rethrown and skips the handlers after it, where Bukkit logs it and goes
 * on; priorities are ignored.
 */
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.java.JavaPlugin;

// Stand-in for the Bukkit plug-in manager: registered permissions and event handlers.
public class PluginManager {

	private final Map<String, Permission> permissions = new HashMap<String, Permission>();
	private final Map<Method, Listener> handlers = new LinkedHashMap<Method, Listener>();

	public void addPermission(Permission p) {
		permissions.put(p.getName(), p);
		System.out.println("permission " + p.getName() + " default " + p.getDefault());
	}

	public Permission getPermission(String name) {
		return permissions.get(name);
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method m : listener.getClass().getMethods()) {
			if (m.isAnnotationPresent(EventHandler.class)) handlers.put(m, listener);
		}
	}

	// Calls every handler whose parameter takes the event.
	public void callEvent(Object event) {
		for (Map.Entry<Method, Listener> h : handlers.entrySet()) {
			if (!h.getKey().getParameterTypes()[0].isInstance(event)) continue;
			try {
				h.getKey().invoke(h.getValue(), event);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}
}
