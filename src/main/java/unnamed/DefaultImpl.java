package unnamed;

/**
 * Fallback implementation slot of RemoteStub; nothing sets one, so it stays empty.
 */
class DefaultImpl {
}
