/*
 * Holds the shared SLF4J logger, named keybindhider.
 */
package kh.katto.keybindhider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Constants {
    public static final Logger LOG = LoggerFactory.getLogger("keybindhider");
}
