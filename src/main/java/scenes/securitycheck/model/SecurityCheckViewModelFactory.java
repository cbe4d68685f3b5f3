/*
 * Builds SecurityCheckViewModel instances for ViewModelProvider, each with its own new
 * SecurityCheckRepository.
 */
package scenes.securitycheck.model;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.device.security.SecurityCheckRepository;
import app.strings.StringDecoder;

public final class SecurityCheckViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        // True for SecurityCheckViewModel or any supertype of it, such as ViewModel.
        if (cls.isAssignableFrom(SecurityCheckViewModel.class)) {
            return (T) new SecurityCheckViewModel(new SecurityCheckRepository());
        }
        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 101));
    }
}
