/*
 * Exposes a public, mutable static slot for one shared ClientHolder instance.
 */
package config;

public class ClientHolder {
    public static ClientHolder instance;
}
