/*
 * Flow that either hands collection straight to an upstream flow or collects a MutableSharedFlow
 * through an AddressEventMapper that applies the PrinonoViewModel transform. The constructor used
 * fixes the path: the second sets upstream, the first sets source and transform.
 */
package app.compose.screen;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class MappedFlow implements kotlinx.coroutines.flow.Flow {
   public final int kind;
   public final MutableSharedFlow source;
   public final PrinonoViewModel transform;
   /** Set by the second constructor only: a flow passed on as it is. */
   public final kotlinx.coroutines.flow.Flow upstream;

   public MappedFlow(MutableSharedFlow source, PrinonoViewModel transform, int kind) {
      this.kind = kind;
      this.source = source;
      this.transform = transform;
      this.upstream = null;
   }

   /** The bonuses button's argument values (kind 11), collected as they come. */
   public MappedFlow(int kind, kotlinx.coroutines.flow.Flow upstream) {
      this.kind = kind;
      this.source = null;
      this.transform = null;
      this.upstream = upstream;
   }

   @Override
   public final Object collect(FlowCollector collector, kotlin.coroutines.Continuation completion) {
      // A set upstream takes priority, so kind is ignored for flows from the second constructor.
      if (this.upstream != null) {
         return this.upstream.collect(collector, completion);
      }
      switch(this.kind) {
      case 0:
         // Kind 0 builds the mapper with 0 as its last argument; every other kind, such as 1 or
         // 11, passes 1.
         AddressEventMapper mapper = new AddressEventMapper(collector, this.transform, 0);
         this.source.collect(mapper, completion);
         // The result of source.collect is dropped and the COROUTINE_SUSPENDED marker returned
         // instead.
         return kf0.a_2.COROUTINE_SUSPENDED;
      default:
         AddressEventMapper otherMapper = new AddressEventMapper(collector, this.transform, 1);
         this.source.collect(otherMapper, completion);
         return kf0.a_2.COROUTINE_SUSPENDED;
      }
   }
}
