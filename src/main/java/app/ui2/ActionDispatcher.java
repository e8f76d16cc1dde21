package app.ui2;

import k9.q_2;

public interface ActionDispatcher {
    void dispatch(da.b_2<?> tag);

    /**
     * submit pairs an action with a tag; dispatch takes only the tag.
     */
    void submit(
        w9.a_2<q_2> action,
        da.b_2<?> tag
    );
}
