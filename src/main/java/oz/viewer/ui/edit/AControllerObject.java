package oz.viewer.ui.edit;

/**
 * What a canvas object reports its changes to (moves, resizes and removal) so that the editor can follow them.
 */
public interface AControllerObject {
}
