/*
 * Reads single-level keys only, not Bukkit's dotted paths; a non-number value gives 0, not the
 * default.
 */
package org.bukkit.configuration;

import java.util.Map;

// Stand-in for a Bukkit config section: values read from YAML, falling back to the defaults.
public class ConfigurationSection {

	public final Map<String, Object> values;
	public final ConfigurationSection defaults;

	public ConfigurationSection(Map<String, Object> values, ConfigurationSection defaults) {
		this.values = values;
		this.defaults = defaults;
	}

	private Object get(String key) {
		Object v = values.get(key);
		return v == null && defaults != null ? defaults.get(key) : v;
	}

	public String getString(String key) {
		Object v = get(key);
		return v == null ? null : v.toString();
	}

	public int getInt(String key) {
		Object v = get(key);
		return v instanceof Number ? ((Number) v).intValue() : 0;
	}

	public boolean getBoolean(String key) {
		return Boolean.TRUE.equals(get(key));
	}

	@SuppressWarnings("unchecked")
	public ConfigurationSection getConfigurationSection(String key) {
		Object v = values.get(key);
		ConfigurationSection d = defaults == null ? null : defaults.getConfigurationSection(key);
		return v instanceof Map ? new ConfigurationSection((Map<String, Object>) v, d) : d;
	}
}
