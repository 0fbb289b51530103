/*
 * Declares an empty final class with no fields or methods.
 */
package dalriro.tank.com.jhyd5.workflow.activity.bpal.fragment;

public final class bpalCommitFragment$$ExternalSyntheticBackportWithForwarding0 {
}
