package app.data.info;

import O0OO00.oO00ooo0.o0oo00O;
import O0OO00.oO00ooo0.oo0O0;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;

public final class ViewModelFactory implements o0oo00O.o000o000 {
   @Override
   public <T extends oo0O0> T oO0O0ooO(Class<T> viewModelClass) {
      o00O0oo0_2.O0OO00(viewModelClass, StringDecoder.decode(new byte[]{}, 20));
      if(viewModelClass.isAssignableFrom(BannerAdLoader.class)) {
         return (T) new BannerAdLoader();
      } else {
         throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 125));
      }
   }
}
