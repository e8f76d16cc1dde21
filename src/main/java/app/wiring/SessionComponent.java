/*
 * Dependencies extension that additionally exposes a Store.
 */
package app.wiring;

import ma.Dependencies;

import sa.Store;

public interface SessionComponent extends Dependencies {

    Store getStore();
}
