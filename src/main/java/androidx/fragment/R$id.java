/*
 * Declares constant integer resource identifiers, one per view tag, as static final compile-time
 * values.
 */
package androidx.fragment;

public final class R$id {
    public static final int fragment_container_view_tag = 2131362180;

    public static final int special_effects_controller_view_tag = 2131362901;

    public static final int visible_removing_fragment_view_tag = 2131363537;
}
