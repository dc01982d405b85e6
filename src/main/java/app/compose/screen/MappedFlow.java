package app.compose.screen;

import wi0.h_2;
import wi0.y0_2;

/**
 * Collects the source through an AddressEventMapper; kind 0 builds a mapper of kind 0, and any
 * other value builds kind 1.
 */
public final class MappedFlow implements wi0.g_2 {
   public final int kind;
   public final y0_2 source;
   public final PrinonoViewModel transform;

   public MappedFlow(y0_2 source, PrinonoViewModel transform, int kind) {
      this.kind = kind;
      this.source = source;
      this.transform = transform;
   }

   @Override
   public final Object collect(h_2 collector, jf0.d_2 completion) {
      switch(this.kind) {
      case 0:
         AddressEventMapper mapper = new AddressEventMapper(collector, this.transform, 0);
         this.source.collect(mapper, completion);
         return kf0.a_2.COROUTINE_SUSPENDED;
      default:
         AddressEventMapper otherMapper = new AddressEventMapper(collector, this.transform, 1);
         this.source.collect(otherMapper, completion);
         return kf0.a_2.COROUTINE_SUSPENDED;
      }
   }
}
