/*
 * Turns a component spec into a builder for that component.
 */
package app.wiring;

import cb.ComponentSpec;

import ra.i_2;

public interface ComponentFactory {
    i_2.a_2 createBuilder(ComponentSpec composableSpecs);
}
