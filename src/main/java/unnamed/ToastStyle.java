package unnamed;

/**
 * How StyledToast looks; CUSTOM takes the colour given with it.
 */
public enum ToastStyle {
    CUSTOM
}
