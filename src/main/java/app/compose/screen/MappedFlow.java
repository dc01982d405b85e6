package app.compose.screen;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Collects the source through an AddressEventMapper; kind 0 builds a mapper of kind 0, and any
 * other value builds kind 1.
 */
public final class MappedFlow implements kotlinx.coroutines.flow.Flow {
   public final int kind;
   public final MutableSharedFlow source;
   public final PrinonoViewModel transform;

   public MappedFlow(MutableSharedFlow source, PrinonoViewModel transform, int kind) {
      this.kind = kind;
      this.source = source;
      this.transform = transform;
   }

   @Override
   public final Object collect(FlowCollector collector, kotlin.coroutines.Continuation completion) {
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
